// Stand-in for com.galtator.model.Result, missing from the VM engine SDK (com.galtator): the outcome
// of an engine operation (code 0 = success, else the failure's code and message), with an extras
// bundle for values the operation hands back.
package com.galtator.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class Result implements Parcelable {

    public static final int CODE_SUCCEED = 0;
    public static final int CODE_FAILURE = -1;

    private final int code;
    private final String message;
    private final Bundle extras;

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
        this.extras = new Bundle();
    }

    protected Result(Parcel in) {
        code = in.readInt();
        message = in.readString();
        Bundle bundle = in.readBundle(Result.class.getClassLoader());
        extras = bundle != null ? bundle : new Bundle();
    }

    public static Result succeed() {
        return new Result(CODE_SUCCEED, "succeed");
    }

    public static Result failure(int code, String message) {
        return new Result(code == CODE_SUCCEED ? CODE_FAILURE : code, message);
    }

    public static Result failure(Exception e) {
        return failure(CODE_FAILURE, e == null ? null : String.valueOf(e.getMessage() != null ? e.getMessage() : e));
    }

    public boolean isSucceed() {
        return code == CODE_SUCCEED;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Result putInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Result putString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public int getInt(String key) {
        return extras.getInt(key);
    }

    public long getLong(String key) {
        return extras.getLong(key);
    }

    public String getString(String key) {
        return extras.getString(key);
    }

    @Override
    public String toString() {
        return "Result{code=" + code + ", message=" + message + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel source) {
            return new Result(source);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };
}
