/*
 * Turns a request into an explicit intent for the payment app and later turns that app's result
 * back into a typed response. doTrans checks the request's arguments and confirms that a matching
 * activity is installed. It then copies the request into extras and starts the activity for a
 * result with request code 100. The caller must pass an Activity as context, because it is cast to
 * one, and must forward its onActivityResult arguments to onResult. onResult accepts only that
 * same code and picks the Response class by the command type extra.
 */
package com.pax.ecrsdk.factory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.pax.ecrsdk.message.BaseResponse;
import com.pax.ecrsdk.message.CommConnectMsg;
import com.pax.ecrsdk.message.CommDisconnectMsg;
import com.pax.ecrsdk.message.FileDownloadMsg;
import com.pax.ecrsdk.message.OfflineMsg;
import com.pax.ecrsdk.message.PreAuthMsg;
import com.pax.ecrsdk.message.PrintBitmapMsg;
import com.pax.ecrsdk.message.RefundMsg;
import com.pax.ecrsdk.message.ReprintTotalMsg;
import com.pax.ecrsdk.message.ReprintTransMsg;
import com.pax.ecrsdk.message.RequestProxy;
import com.pax.ecrsdk.message.SaleMsg;
import com.pax.ecrsdk.message.SettingMsg;
import com.pax.ecrsdk.message.SettleMsg;
import com.pax.ecrsdk.message.ShowPageMsg;
import com.pax.ecrsdk.message.VoidMsg;

class TransAPIImpl implements ITransAPI {

    @Override
    public boolean doTrans(Context context, RequestProxy request) {
        // Validation runs before any intent is built, so a request that fails checkArgs never
        // reaches the payment app.
        if (!request.checkArgs()) {
            Log.e("ECR API", "checkArgs fail");
            return false;
        }
        // The data URI and the action together must match the payment app's intent filter for
        // resolveActivity to find it.
        Uri uri = Uri.parse("pax_ecr://com.pax.ecr.payment.entry");
        Intent intent = new Intent("android.pax.ecr.payment.entry");
        intent.setData(uri);
        // The package is pinned before resolution, so only the payment app passes the check.
        intent.setPackage("com.pax.ecr");
        ResolveInfo resolveInfo = context.getPackageManager().
                resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // A null result means no installed activity handles this intent, so false is returned and
        // nothing is launched, as the interface contract states.
        if (resolveInfo == null) {
            return false;
        }
        // The request writes its fields into a fresh Bundle that becomes the intent's extras. The
        // SDK version and the caller's package are then added beside those fields.
        intent.putExtras(request.toBundle(new Bundle()));
        intent.putExtra("_ecr_sdk_version", 1);
        intent.putExtra("_ecr_app_package", context.getPackageName());
        ((Activity) context).startActivityForResult(intent, 100);
        return true;
    }

    @Override
    public BaseResponse onResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == 100 && data != null) {
            // Only request code 100, the one doTrans uses, with non-null data is decoded; any
            // other result yields null.
            return handleResponse(data);
        }
        return null;
    }

    private BaseResponse handleResponse(@NonNull Intent data) {
        // The cases mirror each message's getType(). An absent extra reads as 0, which, like any
        // value outside 1-14, returns null.
        int type = data.getIntExtra("_ecr_command_type", 0);
        switch (type) {
            case 1:
                // Each Response is built from the full extras Bundle and reads its own keys from
                // it.
                return new PreAuthMsg.Response(data.getExtras());
            case 2:
                return new SaleMsg.Response(data.getExtras());
            case 3:
                return new VoidMsg.Response(data.getExtras());
            case 4:
                return new RefundMsg.Response(data.getExtras());
            case 5:
                return new SettleMsg.Response(data.getExtras());
            case 6:
                return new ReprintTransMsg.Response(data.getExtras());
            case 7:
                return new ReprintTotalMsg.Response(data.getExtras());
            case 8:
                return new OfflineMsg.Response(data.getExtras());
            case 9:
                return new CommConnectMsg.Response(data.getExtras());
            case 10:
                return new CommDisconnectMsg.Response(data.getExtras());
            case 11:
                return new SettingMsg.Response(data.getExtras());
            case 12:
                return new PrintBitmapMsg.Response(data.getExtras());
            case 13:
                return new FileDownloadMsg.Response(data.getExtras());
            case 14:
                return new ShowPageMsg.Response(data.getExtras());
            default:
                return null;
        }
    }
}
