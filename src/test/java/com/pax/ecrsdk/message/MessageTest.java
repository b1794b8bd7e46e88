/*
 * Robolectric tests of the message classes on their own, without launching anything. Each request
 * is written with toBundle into a new Bundle and rebuilt with the package-private bundle
 * constructor. checkArgs is tried on default and negative values, and a result code is mapped to
 * text. The test sits in the same package so that it can reach those package-private members.
 */
package com.pax.ecrsdk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void requestsKeepTheirFieldsThroughTheBundle() {
        CommConnectMsg.Request connect = new CommConnectMsg.Request();
        connect.setDefault(true);
        connect.setCommType(CommConnectMsg.Request.WIFI);
        // Rebuilding from the written bundle shows that both the default flag and the comm type
        // survive the round trip.
        connect = new CommConnectMsg.Request(connect.toBundle(new Bundle()));
        assertTrue(connect.isDefault());
        assertEquals(CommConnectMsg.Request.WIFI, connect.getCommType());

        FileDownloadMsg.Request download = new FileDownloadMsg.Request();
        download.setFileType(FileDownloadMsg.Request.EMV_FILE | FileDownloadMsg.Request.UI_FILE);
        // The two flags combined with OR must come back as 0x5, so the file type travels as one
        // combined value.
        assertEquals(0x5, new FileDownloadMsg.Request(download.toBundle(new Bundle())).getFileType());

        ShowPageMsg.Request page = new ShowPageMsg.Request();
        Map<String, String> map = new HashMap<>();
        map.put("title", "Pay");
        // The map is set through the object that getPageInfo returns, and it must come back equal
        // after the trip, together with the name and the timeout.
        page.getPageInfo().setPageInfoMap(map);
        page.setPageName("amount");
        page.setTimeout(30);
        page = new ShowPageMsg.Request(page.toBundle(new Bundle()));
        assertEquals(map, page.getPageInfo().getPageInfoMap());
        assertEquals("amount", page.getPageName());
        assertEquals(30, page.getTimeout());

        PrintBitmapMsg.Request print = new PrintBitmapMsg.Request();
        print.setBitmap(Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888));
        // Only the size is compared, width 3 and height 5, not the pixels.
        Bitmap bitmap = new PrintBitmapMsg.Request(print.toBundle(new Bundle())).getBitmap();
        assertEquals(3, bitmap.getWidth());
        assertEquals(5, bitmap.getHeight());

        VoidMsg.Request voidRequest = new VoidMsg.Request();
        voidRequest.setTransNo(42);
        assertEquals(42, new VoidMsg.Request(voidRequest.toBundle(new Bundle())).getTransNo());

        SaleMsg.Request sale = new SaleMsg.Request();
        sale.setAmount(999);
        assertEquals(999, new SaleMsg.Request(sale.toBundle(new Bundle())).getAmount());
    }

    @Test
    public void checkArgsRefusesNoAmountTransactionOrBitmap() {
        // Fresh requests hold amount 0, transaction number 0 and no bitmap, and all of them must
        // fail; after that, -1 must fail as well.
        PreAuthMsg.Request preAuth = new PreAuthMsg.Request();
        SaleMsg.Request sale = new SaleMsg.Request();
        RefundMsg.Request refund = new RefundMsg.Request();
        OfflineMsg.Request offline = new OfflineMsg.Request();
        VoidMsg.Request voidRequest = new VoidMsg.Request();
        ReprintTransMsg.Request reprint = new ReprintTransMsg.Request();
        assertFalse(preAuth.checkArgs() || sale.checkArgs() || refund.checkArgs() || offline.checkArgs()
                || voidRequest.checkArgs() || reprint.checkArgs() || new PrintBitmapMsg.Request().checkArgs());
        preAuth.setAmount(-1);
        sale.setAmount(-1);
        refund.setAmount(-1);
        offline.setAmount(-1);
        voidRequest.setTransNo(-1);
        reprint.setTransNo(-1);
        assertFalse(preAuth.checkArgs() || sale.checkArgs() || refund.checkArgs() || offline.checkArgs()
                || voidRequest.checkArgs() || reprint.checkArgs());
    }

    @Test
    public void anUnlistedResultCodeReadsAsUndefined() {
        Bundle result = new Bundle();
        // A code that SdkRspCode does not list, 7 here, must map to its fallback text.
        result.putInt("_ecr_response_code", 7);
        assertEquals("UNDEFINE RESPONSE", new SaleMsg.Response(result).getRspMsg());
    }
}
