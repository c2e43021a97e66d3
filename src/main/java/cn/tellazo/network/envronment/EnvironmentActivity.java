/*
 * Settings screen that stores the chosen server environment, "product" or "test", under the
 * ENVIRONMENT key in default shared preferences, which isProduction then reads given any Context.
 * The value saved when the screen opens is kept, and each dialog choice is compared against it to
 * decide what leaving does. Back after a real change shows a toast and kills the process after a
 * delay; otherwise back behaves normally.
 */
package cn.tellazo.network.envronment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.tellazo.network.R;

public class EnvironmentActivity extends AppCompatActivity {

    /**
     * True only when the last pick differs from the value read in onCreate: starting at "product",
     * picking Test sets it true and picking Production again sets it back to false.
     */
    private boolean mEnvironmentChanged = false;
    private String mCurrentEnvironment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environment);
        mCurrentEnvironment = getSharedPreferences(EnvironmentActivity.this, "ENVIRONMENT");
        findViewById(R.id.changeEnvironment).setOnClickListener(v -> {
            final String[] items = {"Production", "Test"};
            new AlertDialog.Builder(EnvironmentActivity.this).setTitle("选择环境").setItems(items, (dialog, which) -> {
                switch (which) {
                    case 0:
                        saveSharedPreferences(EnvironmentActivity.this, "ENVIRONMENT", "product");
                        mEnvironmentChanged = !mCurrentEnvironment.equals("product");
                        break;
                    case 1:
                        saveSharedPreferences(EnvironmentActivity.this, "ENVIRONMENT", "test");
                        mEnvironmentChanged = !mCurrentEnvironment.equals("test");
                        break;
                }
            }).show();
        });
    }

    @Override
    public void onBackPressed() {
        if (mEnvironmentChanged) {
            Toast.makeText(EnvironmentActivity.this, "修改环境后退出设置页面将重启app", Toast.LENGTH_SHORT).show();
            // Delaying the kill by 1000 ms on the view's queue gives the toast time to appear
            // before the process ends.
            findViewById(R.id.changeEnvironment).postDelayed(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }, 1000);

        } else {
            super.onBackPressed();
        }

    }

    public static boolean isProduction(Context context) {
        return getSharedPreferences(context, "ENVIRONMENT").equals("product");
    }


    public static void saveSharedPreferences(Context context, String key, String value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before the delayed process kill in
        // onBackPressed.
        editor.commit();
    }

    public static String getSharedPreferences(Context context, String key) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        return settings.getString(key, "");
    }

}
