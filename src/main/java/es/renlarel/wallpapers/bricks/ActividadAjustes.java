package es.renlarel.wallpapers.bricks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.I_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.t_2;

import app.wallpaper.confirm.SettingsFragment;

public class ActividadAjustes extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings fragment is placed straight into the window's content container, so this
        // activity never inflates a layout of its own.
        t_2 host = F.m;
        I_2 manager = host.p;
        manager.getClass();
        a_2 transaction = new a_2(manager);
        transaction.e(android.R.id.content, new SettingsFragment(), null, 2);
        transaction.d(false);
    }
}
