/* Stand-in for the ad framework's position config, which no registry serves: an ad source of a position. */
package com.yao.guang.adcore.ad.data;

public class PositionConfigBean {

    public static class PositionConfigItem {
        private final String adPositionId;
        private final String adId;

        public PositionConfigItem(String adPositionId, String adId) {
            this.adPositionId = adPositionId;
            this.adId = adId;
        }

        public String getAdPositionId() {
            return adPositionId;
        }

        public String getAdId() {
            return adId;
        }
    }
}
