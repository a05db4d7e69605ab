/*
 * Public fields only; all start null.
 */
package com.alipay.tscenter.biz.rpc.report.general.model;

import java.util.Map;

/* Stand-in for the security SDK's report request model, which no registry serves: the public fields used. */
public class DataReportRequest {
    public String os;
    public String rpcVersion;
    public String bizType;
    public Map<String, String> bizData;
    public Map<String, String> deviceData;
}
