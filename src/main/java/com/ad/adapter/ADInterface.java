/*
 * Declares the calls that load, play, check state and set cooldown for an ad.
 */
package com.ad.adapter;

public interface ADInterface {
    void play();

    void load();

    boolean isReady();

    boolean isLoading();

    boolean isIdle();

    void setCooldown(int Cooldown);
}
