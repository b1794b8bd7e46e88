/*
 * Pairs a request and a response for one command. The request writes its type and amount into a
 * bundle, reads them back, and refuses a non-positive amount. The response only carries the result
 * code read by its base.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Command type 4: a refund of the given amount.
 */
public class RefundMsg {
    private RefundMsg() {

    }

    public static class Request extends BaseRequest {
        /**
         * In the currency's minor unit.
         */
        private long amount;

        public Request() {
        }

        /**
         * Package-private, so rebuilding from a bundle stays inside this package; a null bundle or
         * a missing amount gives 0.
         */
        Request(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        int getType() {
            return 4;
        }

        @Override
        void fromBundle(Bundle bundle) {
            // Base first, matching the order in toBundle.
            super.fromBundle(bundle);
            this.amount = IntentUtil.getLongExtra(bundle, "_ecr_request_amount");
        }

        @NonNull
        @Override
        Bundle toBundle(@NonNull Bundle data) {
            super.toBundle(data);
            data.putLong("_ecr_request_amount", amount);
            return data;
        }

        @Override
        boolean checkArgs() {
            // A never-set amount is 0 and fails, like -1; an amount of 1 is the smallest that
            // passes.
            return amount > 0;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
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
            return 4;
        }

        @Override
        boolean checkArgs() {
            return true;
        }
    }
}
