/*
 * An activity with no members of its own, so it behaves exactly as BaseActivity does.
 */
package com.evvedor.standuppls.view;

public class TestActivity extends BaseActivity {
}
