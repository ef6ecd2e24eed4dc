// Small working replacement of Connect SDK's LG screen-mirroring MirroringService (a plain Service; the app only stops it).
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MirroringService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
