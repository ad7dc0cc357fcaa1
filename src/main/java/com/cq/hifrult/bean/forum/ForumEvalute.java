/*
 * Holds a first-level comment and its replies, as filled in by Gson. It is passed between screens
 * as a Parcelable: writeToParcel writes the whole object as one JSON string, and CREATOR reads
 * that string back with Gson, so every field must round-trip through Gson.
 */
package com.cq.hifrult.bean.forum;

import android.os.Parcel;
import android.os.Parcelable;

import com.cq.hifrult.bean.user.User;
import com.google.gson.Gson;

import java.util.List;

/** A first-level comment with its replies. It travels in a Parcel as its JSON. */
public class ForumEvalute implements Parcelable {
    public static final Creator<ForumEvalute> CREATOR = new Creator<ForumEvalute>() {
        @Override
        public ForumEvalute createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote and rebuilds the whole object from
            // it.
            return new Gson().fromJson(in.readString(), ForumEvalute.class);
        }

        @Override
        public ForumEvalute[] newArray(int size) {
            return new ForumEvalute[size];
        }
    };
    private Evalute oneLevel;
    private List<Evalute> twoLevel;

    public Evalute getOneLevel() {
        return oneLevel;
    }

    public List<Evalute> getTwoLevel() {
        return twoLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string carries everything, nested Evalute objects and User included.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * One comment or reply; publishTime's unit is not fixed here, and DateUtils.getYMDHM reads a
     * value as milliseconds.
     */
    public static class Evalute {
        private String id;
        private String content;
        private long publishTime;
        private User userInfo;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public User getUserInfo() {
            return userInfo;
        }
    }
}
