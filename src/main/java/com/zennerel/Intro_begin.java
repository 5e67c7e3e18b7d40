package com.zennerel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class Intro_begin extends Activity {
        /**
         * Hiển thị màn hình logo trong khoảng thời gian
         */
        private static final long SPLASH_TIME = 2150;

        private Timer timer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Tạo giao diện cho logo
                setContentView(R.layout.intro_begin);

                // Tạo tác vụ được định thời để chuyển sang Activity chính.
                TimerTask task = new TimerTask() {
                        @Override
                        public void run() {

                                // Bắt đầu Activity chính
                                Intent mainIntent = new Intent().setClass(
                                                Intro_begin.this, MainActivity.class);
                                // MainActivity is started first and this screen is finished
                                // afterwards, so Back from the main screen does not return here.
                                startActivity(mainIntent);

                                // Đóng hoạt động này
                                finish();
                        }
                };

                // Mở đầu 1 luồng
                timer = new Timer();
                // After 2150 ms the task runs on the Timer's background thread, so the main screen
                // opens about two seconds after this one appears.
                timer.schedule(task, SPLASH_TIME);
        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
                // Leaving the splash early, e.g. with Back, must not open the main screen later.
                timer.cancel();
        }
}
