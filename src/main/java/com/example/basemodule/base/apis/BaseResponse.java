package com.example.basemodule.base.apis;

import java.util.List;

/**
 * Reply of the server: a success flag and a list of data.
 */
public class BaseResponse<T> {
    private boolean success;
    private List<T> data;

    public boolean isSuccess() {
        return success;
    }

    public List<T> getData() {
        return data;
    }
}
