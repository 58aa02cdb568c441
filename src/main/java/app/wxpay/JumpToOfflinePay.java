/*
 * Pairs a request and a response message built on the OpenSDK base classes. Both report type 24
 * and always pass checkArgs. Neither adds fields, so their bundle conversion is only the base
 * classes' own.
 */
package app.wxpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class JumpToOfflinePay {
    public JumpToOfflinePay() {
    }

    public static class Resp extends BaseResp {
        public Resp() {
        }

        /**
         * Fills the response from a received bundle through the same fromBundle path as the
         * overrides below.
         */
        public Resp(Bundle bundle) {
            this.fromBundle(bundle);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
        }

        /**
         * Returning 24 here, as Req does, ties this response to that request kind.
         */
        @Override
        public int getType() {
            return 24;
        }

        @Override
        public boolean checkArgs() {
            return true;
        }
    }

    public static class Req extends BaseReq {
        public static final String REQ_TYPE_NAME = "MicroMsg.SDK.JumpToOfflinePay.Req";

        public Req() {
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
        }

        @Override
        public int getType() {
            return 24;
        }

        @Override
        public boolean checkArgs() {
            return true;
        }
    }
}
