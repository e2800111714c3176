/*
 * Declares an AppCompatActivity subclass that overrides nothing and adds no behaviour.
 */
package com.obnotor.jq.parent.mvp.ui.activitys;

import androidx.appcompat.app.AppCompatActivity;

public class ParentActivity extends AppCompatActivity {
}
