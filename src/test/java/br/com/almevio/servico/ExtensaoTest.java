/*
 * Each test gets a fresh AppEntry activity and context from carregar, calls functions by name
 * through chamar, and then inspects what Robolectric recorded: started and stopped service
 * intents, permission requests and notifications. Because a recorded startService never runs the
 * service, rodarServico builds ServicoDoJogo from the recorded intent and runs create and
 * startCommand. After that, aviso reads the notification the service put in the foreground and
 * checks its id.
 */
package br.com.almevio.servico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;
import java.util.Set;

import br.com.almevio.teste.R;

/**
 * A extensão como o runtime do AIR a carrega, com o Robolectric no lugar do Android.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensaoTest {

    /**
     * Replaced before every test by carregar, so no activity or recorded service carries over
     * between tests.
     */
    private Activity atividade;
    private FREContext contexto;

    @Before
    public void carregar() {
        atividade = Robolectric.buildActivity(AppEntry.class).setup().get();
        contexto = contexto(atividade);
    }

    /**
     * A new Extensao is built on each call; passing null models a context the runtime never gave
     * an activity.
     */
    private static FREContext contexto(Activity atividade) {
        final Extensao extensao = new Extensao();
        extensao.initialize();
        final FREContext contexto = extensao.createContext("br.com.almevio.servico");
        contexto.setActivity(atividade);
        return contexto;
    }

    private static boolean chamar(FREContext contexto, String nome, FREObject... args) {
        return contexto.getFunctions().get(nome).call(contexto, args).getAsBool();
    }

    /** Roda o serviço que o Android foi chamado a ligar, como o sistema faria. */
    private ServicoDoJogo rodarServico() {
        // Peeking does not remove the intent, so later peeks return the same intent until the
        // recorded starts are cleared.
        final Intent pedido = shadowOf(atividade.getApplication()).peekNextStartedService();
        assertEquals(ServicoDoJogo.class.getName(), pedido.getComponent().getClassName());
        return Robolectric.buildService(ServicoDoJogo.class, pedido).create().startCommand(0, 1).get();
    }

    private Notification aviso(ServicoDoJogo servico) {
        // A notification posted under an id other than ServicoDoJogo.NOTIFICACAO fails here.
        assertEquals(ServicoDoJogo.NOTIFICACAO, shadowOf(servico).getLastForegroundNotificationId());
        return shadowOf(servico).getLastForegroundNotification();
    }

    @Test
    public void carregaComAsTresFuncoes() {
        final Map<String, FREFunction> funcoes = contexto.getFunctions();
        // Set equality means an extra or a missing function name fails the test.
        assertEquals(Set.of("iniciar", "parar", "pedirNotificacoes"), funcoes.keySet());
    }

    @Test
    public void iniciarMostraOAvisoComTituloETexto() {
        assertTrue(chamar(contexto, "iniciar",
                FREObject.newObject("Jogo"), FREObject.newObject("Conectado")));

        final Notification aviso = aviso(rodarServico());
        assertEquals("jogo-conectado", aviso.getChannelId());
        assertEquals("Jogo", aviso.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Conectado", aviso.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void avisoTemOIconeEOToqueDoApp() {
        // Called with no arguments, because this test checks only the icon, the tap target and the
        // service type, not the text.
        chamar(contexto, "iniciar");
        final ServicoDoJogo servico = rodarServico();

        final Notification aviso = aviso(servico);
        assertEquals(R.drawable.ns_notificacao, aviso.getSmallIcon().getResId());
        final Intent toque = shadowOf(aviso.contentIntent).getSavedIntent();
        assertEquals(AppEntry.class.getName(), toque.getComponent().getClassName());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, servico.getForegroundServiceType());
    }

    @Test
    public void argumentosFaltandoOuDeOutroTipoDaoOPadrao() {
        // Sem argumentos, e com argumentos que não são String.
        for (FREObject[] args : new FREObject[][]{{}, {FREObject.newObject(true), null}}) {
            assertTrue(chamar(contexto, "iniciar", args));
            final Notification aviso = aviso(rodarServico());
            assertEquals("Naruto Super", aviso.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("O jogo continua conectado com o app minimizado.",
                    aviso.extras.getString(Notification.EXTRA_TEXT));
            // Without clearing, the second iteration's peek would return the first iteration's
            // intent again.
            shadowOf(atividade.getApplication()).clearStartedServices();
        }
    }

    @Test
    public void iniciarSemAtividadeDaFalso() {
        // The helper's context has no activity; false is expected, and the shared application must
        // record no started service.
        assertFalse(chamar(contexto(null), "iniciar"));
        assertNull(shadowOf(atividade.getApplication()).peekNextStartedService());
    }

    @Test
    public void pararDesligaOServico() {
        // parar before any iniciar returns false.
        assertFalse(chamar(contexto, "parar"));

        chamar(contexto, "iniciar");
        assertTrue(chamar(contexto, "parar"));
        final Intent parado = shadowOf(atividade.getApplication()).getNextStoppedService();
        assertEquals(ServicoDoJogo.class.getName(), parado.getComponent().getClassName());
    }

    @Test
    public void pedirNotificacoesAbreOPedidoSemAPermissao() {
        assertFalse(chamar(contexto, "pedirNotificacoes"));
        final ShadowActivity.PermissionsRequest pedido =
                shadowOf(atividade).getLastRequestedPermission();
        // The request must use exactly this code, with POST_NOTIFICATIONS as the first permission.
        assertEquals(7002, pedido.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, pedido.requestedPermissions[0]);

        shadowOf(atividade.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(chamar(contexto, "pedirNotificacoes"));
    }

    @Test
    public void fecharOAppEncerraOServicoETiraOAviso() {
        chamar(contexto, "iniciar");
        final ServicoDoJogo servico = rodarServico();

        // Simulates the user removing the app's task; the test passes null as the intent.
        servico.onTaskRemoved(null);

        assertTrue(shadowOf(servico).isStoppedBySelf());
        // True means stopForeground was asked to remove the notification, and the next assertion
        // checks that no notification with that id remains.
        assertTrue(shadowOf(servico).getNotificationShouldRemoved());
        final NotificationManager nm = servico.getSystemService(NotificationManager.class);
        assertNull(shadowOf(nm).getNotification(ServicoDoJogo.NOTIFICACAO));
    }
}
