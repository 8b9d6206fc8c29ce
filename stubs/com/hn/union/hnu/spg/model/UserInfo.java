// Stand-in for the HN union sign-in SDK (not to be had here): the signed-in player.
package com.hn.union.hnu.spg.model;

public class UserInfo {
}
