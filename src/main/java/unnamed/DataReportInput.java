/*
 * Public-field holder for one report request: OS, RPC version, four business values and device
 * data pairs.
 */
package unnamed;

import java.util.Map;

/**
 * 上报输入
 */
public class DataReportInput {
    public String os;
    public String rpcVersion;
    public String primaryBizValue;
    public String secondaryBizValue;
    public String tertiaryBizValue;
    public String extraBizValue;
    public Map<String, String> deviceData;
}
