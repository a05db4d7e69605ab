/*
 * Input read by DataReportConverter.convertResult.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

/* Stand-in for the security SDK's report result model, which no registry serves: the public fields used. */
public class DataReportResult {
    public boolean success;
    public String resultCode;
    public Map<String, String> resultData;
}
