// Stand-in for the HN union sign-in SDK (not to be had here): the answer to a sign-in.
package com.hn.union.hnu.spg.intface;

import com.hn.union.hnu.spg.model.UserInfo;

public interface IHNELoginResultListener {
    void onFailure(String msg);

    void onSuccess(UserInfo userInfo);
}
