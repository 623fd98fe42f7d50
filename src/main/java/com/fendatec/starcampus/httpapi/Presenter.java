/*
 * Holds the Login contract: a password login that takes an observer and context, and LoginByWX,
 * which takes no arguments.
 */
package com.fendatec.starcampus.httpapi;

import android.content.Context;

public class Presenter {

    public interface Login {

        public void LoginByPassword(String username, String password, ObservableCom observer, Context context);

        public void LoginByWX();
    }

}
