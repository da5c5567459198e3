package br.com.almevio.servico;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

/**
 * Serviço em primeiro plano que mantém o jogo conectado com o app minimizado,
 * mostrando um aviso fixo na barra de status.
 */
public class ServicoDoJogo extends Service {

    static final String TITULO = "titulo";
    static final String TEXTO = "texto";

    /**
     * Once a channel exists on a device, later changes to its importance here do not reach that
     * device.
     */
    static final String CANAL = "jogo-conectado";
    /**
     * Must be nonzero; reusing it on every start replaces the one notice instead of adding
     * another.
     */
    static final int NOTIFICACAO = 7001;

    @Override
    public IBinder onBind(Intent intent) {
        // Não vincula ninguém.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or missing extras fall back to the default texts below.
        final String titulo = (intent != null) ? intent.getStringExtra(TITULO) : null;
        final String texto = (intent != null) ? intent.getStringExtra(TEXTO) : null;

        try {
            final Notification aviso = notificacao(
                    (titulo != null) ? titulo : "Naruto Super",
                    (texto != null) ? texto : "O jogo continua conectado com o app minimizado.");

            // The platform throws if the manifest does not declare this type; the catch then stops
            // the service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // O Android 14 exige o tipo do serviço em primeiro plano.
                startForeground(NOTIFICACAO, aviso,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                startForeground(NOTIFICACAO, aviso);
            }

        } catch (Throwable ex) {
            // Sem o aviso em primeiro plano, o serviço não tem por que continuar.
            Log.w(Contexto.TAG, "startForeground falhou: " + ex);
            stopSelf();
        }

        // If the system kills the service it is not recreated; only another iniciar starts it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Fechar o app na gaveta também encerra o serviço e tira o aviso.
        stopForeground(true);
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    private Notification notificacao(String titulo, String texto) {
        final Notification.Builder b;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager nm =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            final NotificationChannel canal = new NotificationChannel(
                    CANAL, "Jogo conectado", NotificationManager.IMPORTANCE_LOW);
            canal.setDescription("Mantém o jogo conectado enquanto o app está minimizado.");
            canal.setShowBadge(false);
            // Creating an existing channel again keeps its importance, so this can run on every
            // start.
            nm.createNotificationChannel(canal);

            b = new Notification.Builder(this, CANAL);

        } else {
            b = new Notification.Builder(this);
        }

        // Tocar no aviso volta para o jogo.
        final Intent abrir = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Null when the package has no launcher activity; the notice then has no tap action.
        if (abrir != null) {
            abrir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            final int flag = PendingIntent.FLAG_UPDATE_CURRENT
                    | ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            ? PendingIntent.FLAG_IMMUTABLE : 0);
            b.setContentIntent(PendingIntent.getActivity(this, 0, abrir, flag));
        }

        return b.setContentTitle(titulo)
                .setContentText(texto)
                .setSmallIcon(icone())
                .setOngoing(true)
                .setShowWhen(false)
                .build();
    }

    private int icone() {
        // O ícone do aviso, se o projeto tiver um com esse nome. Sem ele, usa-se
        // o do próprio app.
        final int id = getResources().getIdentifier("ns_notificacao", "drawable", getPackageName());
        // getIdentifier returns 0 when no drawable has that name.
        return (id != 0) ? id : getApplicationInfo().icon;
    }
}
