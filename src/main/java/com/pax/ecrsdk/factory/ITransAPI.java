package com.pax.ecrsdk.factory;

import android.content.Context;
import android.content.Intent;

import com.pax.ecrsdk.message.BaseResponse;
import com.pax.ecrsdk.message.RequestProxy;

/**
 * Hands a request to the payment app: doTrans launches it, and onResult turns the returned Intent
 * into a typed response.
 */
public interface ITransAPI {

    /**
     * start the payment service
     *
     * @param context the caller context
     * @param request Request Message
     * @return return false if the request arguments are invalid or the payment service app is not installed.
     */
    boolean doTrans(Context context, RequestProxy request);

    /**
     * return transaction response
     *
     * @return transaction response
     */
    BaseResponse onResult(int requestCode, int resultCode, Intent data);

}
