// Part of the in-process IM service replacing the IM SDK: a user's profile as the service knows it
// (the identifier is the nick name; no face is set).
package com.tencent.imsdk;

public class TIMUserProfile {

    private final String identifier;

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getNickName() {
        return identifier;
    }

    public String getFaceUrl() {
        return "";
    }
}
