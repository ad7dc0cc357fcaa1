/*
 * A user profile as Gson reads it from the server. It is Serializable so that it can travel as an
 * Intent extra to the screens that show its fields.
 */
package com.cq.hifrult.bean.user;

import java.io.Serializable;

public class User implements Serializable {
    private String nickName;
    private int gender;
    private double integralAccount;
    private double account;
    private String headImg;

    public String getNickName() {
        return nickName;
    }

    public int getGender() {
        return gender;
    }

    public double getIntegralAccount() {
        return integralAccount;
    }

    public double getAccount() {
        return account;
    }

    public String getHeadImg() {
        return headImg;
    }
}
