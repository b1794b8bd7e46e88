/*
 * Subclasses fix the command type, fromBundle reads the result code, and getRspMsg turns that code
 * into text through SdkRspCode.
 */
package com.pax.ecrsdk.message;

import android.os.Bundle;

import com.pax.ecrsdk.sdkconstants.SdkRspCode;

/**
 * Base of every command's response: carries the result code that the payment app returns.
 */
public abstract class BaseResponse {
    private int rspCode;

    abstract int getType();

    abstract boolean checkArgs();

    void fromBundle(Bundle bundle) {
        // A null bundle or an absent key leaves the code at 0.
        this.rspCode = IntentUtil.getIntExtra(bundle, "_ecr_response_code");
    }

    public int getRspCode() {
        return rspCode;
    }

    public String getRspMsg() {
        return SdkRspCode.getMessage(rspCode);
    }
}
