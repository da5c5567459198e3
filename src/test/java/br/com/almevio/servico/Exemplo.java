/*
 * Runs the extension end to end under Robolectric and prints the results instead of asserting
 * them. It builds an AppEntry activity, initializes Extensao, creates a context and hands it the
 * activity. It then calls pedirNotificacoes before and after the permission is granted, and calls
 * iniciar with the optional titulo and texto system properties. Next it drives the service whose
 * start was recorded and prints its foreground notification, and finally calls parar.
 */
package br.com.almevio.servico;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowService;

/**
 * O início: faz a parte do runtime do AIR, e nada mais, sob o Robolectric.
 *
 * mvn -q test -Dtest=Exemplo -Dtitulo="..." -Dtexto="..."
 */
@RunWith(RobolectricTestRunner.class)
public class Exemplo {

    @Test
    public void rodar() {
        // A atividade do jogo, e a extensão carregada como o runtime carrega.
        final Activity atividade = Robolectric.buildActivity(AppEntry.class).setup().get();
        final FREExtension extensao = new Extensao();
        // The order matters: initialize, then createContext, then setActivity before any function
        // runs, because iniciar depends on the activity and returns false without one.
        extensao.initialize();
        final FREContext contexto = extensao.createContext("br.com.almevio.servico");
        contexto.setActivity(atividade);

        // O ActionScript do jogo chama as funções pelo nome.
        chamar(contexto, "pedirNotificacoes");
        // O usuário aceita no diálogo.
        shadowOf(atividade.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Without the permission this call prints false and opens the request dialog, and after
        // the grant it prints true.
        chamar(contexto, "pedirNotificacoes");

        final String titulo = System.getProperty("titulo");
        final String texto = System.getProperty("texto");
        // Only when both properties are absent does iniciar get no arguments; if just one is set,
        // the other goes as an FREObject holding null, which the stub's getAsString rejects as not
        // a String.
        if (titulo == null && texto == null) {
            chamar(contexto, "iniciar");
        } else {
            chamar(contexto, "iniciar", FREObject.newObject(titulo), FREObject.newObject(texto));
        }

        // O sistema roda o serviço que foi pedido.
        final Intent pedido = shadowOf(atividade.getApplication()).peekNextStartedService();
        final ShadowService servico = shadowOf(
                Robolectric.buildService(ServicoDoJogo.class, pedido).create().startCommand(0, 1).get());
        // This is the notification the service passed to startForeground.
        final Notification aviso = servico.getLastForegroundNotification();
        System.out.println("aviso " + servico.getLastForegroundNotificationId()
                + ": título \"" + aviso.extras.getString(Notification.EXTRA_TITLE)
                + "\", texto \"" + aviso.extras.getString(Notification.EXTRA_TEXT)
                + "\", ícone 0x" + Integer.toHexString(aviso.getSmallIcon().getResId())
                + ", o toque abre "
                + shadowOf(aviso.contentIntent).getSavedIntent().getComponent().getClassName());

        chamar(contexto, "parar");
    }

    private static void chamar(FREContext contexto, String nome, FREObject... args) {
        // An unregistered name makes get return null and throws NullPointerException, and the
        // stub's getAsBool throws if the function returns a non-Boolean.
        final FREObject resposta = contexto.getFunctions().get(nome).call(contexto, args);
        System.out.println(nome + ": " + resposta.getAsBool());
    }
}
