package com.lanlatia.activty;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activities that check the session with the backend.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Each subclass decides how it checks the stored session with the backend.
     */
    public abstract void checklogin();
}
