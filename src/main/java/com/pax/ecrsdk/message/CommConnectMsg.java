/*
 * Defines the request and response for command type 9, connecting a communication channel. The
 * Request carries a default flag and a channel type, and writes both into a Bundle after the base
 * fields. The Response adds nothing to the base response fields.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommConnectMsg {
    private CommConnectMsg() {

    }

    public static class Request extends BaseRequest {
        public static final int BLUETOOTH = 1;
        public static final int USB = 2;
        public static final int WIFI = 3;
        public static final int IPC = 4;

        /**
         * With SOURCE retention the annotation exists only for lint checks, so at runtime any int
         * can still be stored.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({BLUETOOTH, USB, WIFI, IPC})
        public @interface Type {
        }

        private boolean isDefault;
        /**
         * A new Request uses USB until setCommType is called.
         */
        @Type
        private int commType = USB;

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
            return 9;
        }

        @Override
        void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            // These keys must match those written in toBundle, or a round trip loses the flag and
            // the channel type.
            this.isDefault = IntentUtil.getBooleanExtra(bundle, "_ecr_request_connect_default");
            this.commType = IntentUtil.getIntExtra(bundle, "_ecr_request_connect_comm");
        }

        @NonNull
        @Override
        Bundle toBundle(@NonNull Bundle data) {
            // The base class writes its fields first into the same Bundle, and then this class
            // adds its own.
            super.toBundle(data);
            data.putBoolean("_ecr_request_connect_default", isDefault);
            data.putInt("_ecr_request_connect_comm", commType);
            return data;
        }

        @Override
        boolean checkArgs() {
            // Always true, so doTrans never rejects this request because of its fields.
            return true;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        @Type
        public int getCommType() {
            return this.commType;
        }

        public void setCommType(@Type int type) {
            this.commType = type;
        }
    }

    /**
     * Carries only the base response fields, read by fromBundle in the Bundle constructor.
     */
    public static class Response extends BaseResponse {
        public Response() {
        }

        public Response(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            return 9;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
