/*
 * Translates between the report RPC model and app-side types. convertResult copies the success
 * flag and result code from a DataReportResult, then picks entries out of its string map into a
 * new DataReportResultInfo. convertRequest fills a new DataReportRequest from a DataReportInput,
 * putting four input values into a fresh business-data map. Both return null for null input, and
 * every map key and the business type come from StringDecoder.decode.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.util.HashMap;
import java.util.Map;

/**
 * DataReport 数据转换工具类
 */
public class DataReportConverter {

    /**
     * 数据转换
     *
     * @param dataReportResult 上报结果
     * @return DataReportResultInfo，输入为 null 时返回 null
     */
    public static DataReportResultInfo convertResult(DataReportResult dataReportResult) {

        DataReportResultInfo dataReportResultInfo = new DataReportResultInfo();
        if (dataReportResult == null) {
            return null;
        }
        dataReportResultInfo.success = dataReportResult.success;
        dataReportResultInfo.resultCode = dataReportResult.resultCode;
        // When resultData is null, success and resultCode are still copied but every map-derived
        // field keeps its default.
        Map<String, String> dataMap = dataReportResult.resultData;
        if (dataMap != null) {
            // Each lookup uses a decoded key; a key absent from the map yields null for that
            // field.
            dataReportResultInfo.primaryValue = dataMap.get(StringDecoder.decode(""));
            dataReportResultInfo.secondaryValue = dataMap.get(StringDecoder.decode(""));
            
            dataReportResultInfo.tertiaryValue = dataMap.get(StringDecoder.decode(""));
            
            dataReportResultInfo.extraValue = dataMap.get(StringDecoder.decode(""));
            dataReportResultInfo.deviceLevelForLite = dataMap.get(StringDecoder.decode(""));
            
            // reservedValue is always the empty string and is never read from the map.
            dataReportResultInfo.reservedValue = "";
            
            // For example, a level of "ABC" gives levelFirstChar "A" and levelThirdChar "C", while
            // "AB" sets only levelFirstChar.
            String deviceLevel = dataMap.get(StringDecoder.decode(""));
            if (StringHelper.isNotEmpty(deviceLevel)) {
                if (deviceLevel.length() > 0) {
                    // 取第一个字符
                    dataReportResultInfo.levelFirstChar = "" + deviceLevel.charAt(0);
                }
                // The length of at least 3 keeps charAt(2) inside the string.
                if (deviceLevel.length() >= 3) {
                    // 取第三个字符
                    dataReportResultInfo.levelThirdChar = "" + deviceLevel.charAt(2);
                }
            }
            
            // Only a present key assigns optionalValue, so an absent key leaves the field at its
            // default.
            if (dataMap.containsKey(StringDecoder.decode(""))) {
                dataReportResultInfo.optionalValue = dataMap.get(StringDecoder.decode(""));
            }
        }

        return dataReportResultInfo;
    }
    
    /**
     * 数据转换
     *
     * @param dataReportInput 上报输入
     * @return DataReportRequest，输入为 null 时返回 null
     */
    
    public static DataReportRequest convertRequest(DataReportInput dataReportInput) {
        DataReportRequest dataReportRequest = new DataReportRequest();
        if (dataReportInput == null) {
            return null;
        }
        // 操作系统
        dataReportRequest.os = dataReportInput.os;
        // 版本号
        dataReportRequest.rpcVersion = dataReportInput.rpcVersion;
        // bizType is a fixed decoded constant, not taken from the input.
        dataReportRequest.bizType = StringDecoder.decode("");
        // A new map is built on each call, and null input values are stored as null entries, which
        // HashMap accepts.
        dataReportRequest.bizData = new HashMap<String, String>();
        dataReportRequest.bizData.put(StringDecoder.decode(""), dataReportInput.primaryBizValue);
        dataReportRequest.bizData.put(StringDecoder.decode(""), dataReportInput.secondaryBizValue);
        dataReportRequest.bizData.put(StringDecoder.decode(""), dataReportInput.tertiaryBizValue);
        dataReportRequest.bizData.put(StringDecoder.decode(""), dataReportInput.extraBizValue);
        // 终端信息
        dataReportRequest.deviceData = dataReportInput.deviceData;
        return dataReportRequest;
    }

}
