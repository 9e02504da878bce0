package com.huawei.bone.plugin;

/**
 * Answer of one request to the health app's service: the reply as JSON, or an error.
 */
interface IBaseResponseCallback {
    void onSuccess(String object);

    void onFailure(int err_code, String err_msg);
}
