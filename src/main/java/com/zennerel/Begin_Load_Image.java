package com.zennerel;

import android.app.Activity;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class Begin_Load_Image extends Activity {
    /**
     * Hiển thị màn hình logo trong khoảng thời gian
     */
    private static final long SPLASH_TIME = 2120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tạo giao diện cho logo
        setContentView(R.layout.begin_load_image);

        // Tạo tác vụ được định thời để đóng màn hình logo.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {

                // Đóng hoạt động này
                finish();
            }
        };

        // Mở đầu 1 luồng
        Timer timer = new Timer();
        // The task runs once, 2120 ms later, on the Timer's own background thread. finish() then
        // closes this screen without opening another one.
        timer.schedule(task, SPLASH_TIME);
    }
}
