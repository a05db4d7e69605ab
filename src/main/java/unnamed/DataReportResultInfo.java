/*
 * Public-field holder for a report's answer: a success flag, a result code and string values, all
 * null or false until set.
 */
package unnamed;

/**
 * 上报结果信息
 */
public class DataReportResultInfo {
    public boolean success;
    public String resultCode;
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
    public String extraValue;
    public String deviceLevelForLite;
    public String reservedValue;
    public String levelFirstChar;
    public String levelThirdChar;
    public String optionalValue;
}
