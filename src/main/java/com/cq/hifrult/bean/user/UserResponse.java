/*
 * A login answer whose data holds the token, the user and a coupon count. AuthManager saves data
 * as JSON and restores it at start.
 */
package com.cq.hifrult.bean.user;

import com.cq.hifrult.bean.BaseResponse;

public class UserResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /** The login: its token comes with the login answer only. */
    public static class Data {
        private String token;
        private User user;
        private int couponNum;

        public String getToken() {
            return token;
        }

        /**
         * Lets AuthManager keep the earlier token when an answer comes without one.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public User getUser() {
            return user;
        }

        public int getCouponNum() {
            return couponNum;
        }
    }
}
