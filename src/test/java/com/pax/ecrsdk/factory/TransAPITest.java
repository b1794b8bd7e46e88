/*
 * Robolectric tests of the API returned by TransAPITest's factory call. doTrans must start the
 * payment app's entry activity for result, and onResult must turn a returned intent into the
 * response class for its command type. installApp registers a fake entry activity with the
 * matching filter, and a test must call it before it expects a launch.
 */
package com.pax.ecrsdk.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;

import com.pax.ecrsdk.message.*;
import com.pax.ecrsdk.sdkconstants.SdkRspCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class TransAPITest {
    /**
     * The action that the entry filter must match and that each launched intent must carry.
     */
    private static final String ACTION = "android.pax.ecr.payment.entry";
    private final ITransAPI api = TransAPIFactory.createTransAPI();
    /**
     * A fully set-up activity, so that its shadow records every activity started for result.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Adds an activity named after the package, with a filter for the action, the default category
     * and the pax_ecr scheme; without it nothing matches and doTrans returns false.
     */
    private void installApp(String packageName) {
        ComponentName entry = new ComponentName(packageName, packageName + ".Entry");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(entry);
        IntentFilter filter = new IntentFilter(ACTION);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("pax_ecr");
        pm.addIntentFilterForActivity(entry, filter);
    }

    @Test
    public void doTransLaunchesThePaymentAppWithEachRequest() {
        installApp("com.pax.ecr");
        SaleMsg.Request sale = new SaleMsg.Request();
        sale.setAmount(1250);
        PreAuthMsg.Request preAuth = new PreAuthMsg.Request();
        preAuth.setAmount(1);
        VoidMsg.Request voidRequest = new VoidMsg.Request();
        voidRequest.setTransNo(7);
        RefundMsg.Request refund = new RefundMsg.Request();
        refund.setAmount(1);
        ReprintTransMsg.Request reprint = new ReprintTransMsg.Request();
        reprint.setTransNo(7);
        OfflineMsg.Request offline = new OfflineMsg.Request();
        offline.setAmount(1);
        PrintBitmapMsg.Request print = new PrintBitmapMsg.Request();
        print.setBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // Ordered so that the request at index i has command type i+1; the loop below asserts
        // exactly that.
        BaseRequest[] requests = {preAuth, sale, voidRequest, refund, new SettleMsg.Request(), reprint,
                new ReprintTotalMsg.Request(), offline, new CommConnectMsg.Request(),
                new CommDisconnectMsg.Request(), new SettingMsg.Request(), print,
                new FileDownloadMsg.Request(), new ShowPageMsg.Request()};
        ShadowActivity shadow = shadowOf(activity);
        // Each launch is taken off the shadow's queue, so every pass of the loop checks its own
        // intent.
        for (int type = 1; type <= requests.length; type++) {
            assertTrue(api.doTrans(activity, new RequestProxy(requests[type - 1])));
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            // Every launch uses request code 100, the same code that onResult accepts in the next
            // test.
            assertEquals(100, started.requestCode);
            assertEquals("com.pax.ecr", started.intent.getPackage());
            assertEquals(ACTION, started.intent.getAction());
            assertEquals(type, started.intent.getIntExtra("_ecr_command_type", 0));
            // Only the sale is checked in depth: its amount of 1250, plus the SDK version 1 and
            // the caller's package name added by the API.
            if (type == 2) {
                assertEquals(1250, started.intent.getLongExtra("_ecr_request_amount", 0));
                assertEquals(1, started.intent.getIntExtra("_ecr_sdk_version", 0));
                assertEquals(activity.getPackageName(), started.intent.getStringExtra("_ecr_app_package"));
            }
        }
    }

    @Test
    public void onResultGivesTheResponseOfTheReturnedType() {
        Class<?>[] responses = {PreAuthMsg.Response.class, SaleMsg.Response.class, VoidMsg.Response.class,
                RefundMsg.Response.class, SettleMsg.Response.class, ReprintTransMsg.Response.class,
                ReprintTotalMsg.Response.class, OfflineMsg.Response.class, CommConnectMsg.Response.class,
                CommDisconnectMsg.Response.class, SettingMsg.Response.class, PrintBitmapMsg.Response.class,
                FileDownloadMsg.Response.class, ShowPageMsg.Response.class};
        // Each returned intent holds only a command type and the cancel code; for example, type 2
        // must give a SaleMsg.Response.
        for (int type = 1; type <= responses.length; type++) {
            Intent data = new Intent().putExtra("_ecr_command_type", type)
                    .putExtra("_ecr_response_code", SdkRspCode.ERR_TRANS_CANCEL);
            BaseResponse response = api.onResult(100, Activity.RESULT_OK, data);
            assertEquals(responses[type - 1], response.getClass());
            assertEquals(SdkRspCode.ERR_TRANS_CANCEL, response.getRspCode());
            assertEquals("Transaction Cancel", response.getRspMsg());
        }
        // With no command type, with request code 101, or with no intent at all, onResult gives
        // null.
        assertNull(api.onResult(100, Activity.RESULT_OK, new Intent()));
        assertNull(api.onResult(101, Activity.RESULT_OK, new Intent().putExtra("_ecr_command_type", 2)));
        assertNull(api.onResult(100, Activity.RESULT_OK, null));
    }

    @Test
    public void doTransStartsNothingForABadRequestOrWithoutThePaymentApp() {
        // Three refusals: no payment app at all, then only an app in another package, then the
        // right app with a sale of amount 0 that fails checkArgs.
        assertFalse(api.doTrans(activity, new RequestProxy(new SettleMsg.Request())));
        installApp("com.other.pos");
        assertFalse(api.doTrans(activity, new RequestProxy(new SettleMsg.Request())));
        installApp("com.pax.ecr");
        assertFalse(api.doTrans(activity, new RequestProxy(new SaleMsg.Request())));
        // None of the refused calls may have started an activity.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
