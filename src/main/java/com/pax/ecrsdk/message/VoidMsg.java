/*
 * Pairs a request and a response for one command. The request writes its type and transaction
 * number into a bundle, reads them back, and refuses a number that is not positive. The response
 * carries only the result code read by its base.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Command type 3: voids the transaction of the given number.
 */
public class VoidMsg {
    private VoidMsg() {

    }

    public static class Request extends BaseRequest {
        /**
         * The original transaction's number.
         */
        private long transNo;

        public Request() {
        }

        /**
         * Package-private rebuild from a received bundle; a null bundle or a missing number leaves
         * transNo at 0.
         */
        Request(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            return 3;
        }

        @Override
        void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            // Same key as ReprintTransMsg, so only the command type tells the two requests apart.
            this.transNo = IntentUtil.getLongExtra(bundle, "_ecr_request_trans_no");
        }

        @NonNull
        @Override
        Bundle toBundle(@NonNull Bundle data) {
            super.toBundle(data);
            data.putLong("_ecr_request_trans_no", transNo);
            return data;
        }

        @Override
        boolean checkArgs() {
            // An unset number, 0, fails like -1 does; for example 42 passes.
            return transNo > 0;
        }

        public long getTransNo() {
            return transNo;
        }

        public void setTransNo(long transNo) {
            this.transNo = transNo;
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
            return 3;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
