/*
 * Defines the request and response for command type 14, showing a page. The Request carries a
 * Serializable PageInfo holding a string map, a page name and a timeout. toBundle and fromBundle
 * use the same three keys after the base fields. The Response carries only base fields.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

/**
 * Command type 14.
 */
public class ShowPageMsg {

    private ShowPageMsg() {
    }

    public static class Request extends BaseRequest {
        /**
         * Starts as a non-null empty PageInfo whose map is null. fromBundle replaces it with
         * whatever the Bundle holds, which is null when the key is absent.
         */
        PageInfo pageInfo = new PageInfo();
        String pageName;
        int timeout;

        public Request() {
        }

        /**
         * Package-private, so only this package can rebuild a Request from a received Bundle.
         */
        Request(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            return 14;
        }

        @NonNull
        @Override
        Bundle toBundle(@NonNull Bundle data) {
            super.toBundle(data);
            // PageInfo is stored as a Serializable, so its map must also be serializable, for
            // example a HashMap, or writing the Bundle fails.
            data.putSerializable("_ecr_request_page", pageInfo);
            data.putString("_ecr_request_page_name", pageName);
            data.putInt("_ecr_request_page_timeout", timeout);
            return data;
        }

        @Override
        boolean checkArgs() {
            return true;
        }

        @Override
        void fromBundle(Bundle data) {
            super.fromBundle(data);
            // Casts the stored Serializable back, which throws ClassCastException if another type
            // was put under this key.
            pageInfo = (PageInfo) data.getSerializable("_ecr_request_page");
            pageName = IntentUtil.getStringExtra(data, "_ecr_request_page_name");
            timeout = IntentUtil.getIntExtra(data, "_ecr_request_page_timeout");
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        /**
         * Implements Serializable so the whole object can travel in the Bundle. Its only state is
         * the map reference.
         */
        public static class PageInfo implements Serializable {
            private Map<String, String> pageInfoMap;

            public Map<String, String> getPageInfoMap() {
                return pageInfoMap;
            }

            public void setPageInfoMap(Map<String, String> pageInfoMap) {
                this.pageInfoMap = pageInfoMap;
            }
        }
    }

    public static class Response extends BaseResponse {
        public Response() {
        }

        public Response(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            // Must equal case 14 in TransAPIImpl.handleResponse.
            return 14;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
