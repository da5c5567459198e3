/*
 * Exposes three native calls to ActionScript through the map built in getFunctions: "iniciar"
 * starts ServicoDoJogo with a title and text, "parar" stops it, and "pedirNotificacoes" asks for
 * the notification permission. Each call runs a static helper that catches every Throwable and
 * reports success as a boolean, which booleano turns into an FREObject.
 */
package br.com.almevio.servico;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Contexto da extensão. O jogo chama tudo por aqui.
 *
 * Cada função devolve verdadeiro ou falso e nunca joga uma exceção para a VM
 * do ActionScript.
 */
public class Contexto extends FREContext {

    /**
     * Shared log tag, also used by Extensao and ServicoDoJogo.
     */
    static final String TAG = "AlmeVioServico";

    @Override
    public void dispose() {
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        // The keys are the names the ActionScript side calls, so a new native call needs its own
        // entry here.
        Map<String, FREFunction> funcoes = new HashMap<String, FREFunction>();

        funcoes.put("iniciar", new FREFunction() {
            @Override
            public FREObject call(FREContext contexto, FREObject[] args) {
                // A missing or unreadable argument arrives as null; ServicoDoJogo then uses its
                // own default title and text.
                String titulo = texto(args, 0);
                String texto = texto(args, 1);
                return booleano(iniciar(contexto, titulo, texto));
            }
        });

        funcoes.put("parar", new FREFunction() {
            @Override
            public FREObject call(FREContext contexto, FREObject[] args) {
                return booleano(parar(contexto));
            }
        });

        funcoes.put("pedirNotificacoes", new FREFunction() {
            @Override
            public FREObject call(FREContext contexto, FREObject[] args) {
                return booleano(pedirNotificacoes(contexto));
            }
        });

        return funcoes;
    }

    /**
     * Liga o serviço do jogo com o título e o texto do aviso.
     */
    static boolean iniciar(final FREContext contexto, final String titulo, final String texto) {
        try {
            final Context app = contexto.getActivity().getApplicationContext();

            final Intent intent = new Intent(app, ServicoDoJogo.class);
            intent.putExtra(ServicoDoJogo.TITULO, titulo);
            intent.putExtra(ServicoDoJogo.TEXTO, texto);

            // From API 26 (O) a service started from the background must be started this way, and
            // it must then call startForeground, which ServicoDoJogo.onStartCommand does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                app.startForegroundService(intent);
            } else {
                app.startService(intent);
            }

            // True only means the start request was sent; if startForeground fails later, the
            // service stops itself.
            return true;

        } catch (Throwable ex) {
            Log.w(TAG, "o serviço não começou: " + ex);
            return false;
        }
    }

    static boolean parar(final FREContext contexto) {
        try {
            final Context app = contexto.getActivity().getApplicationContext();
            // stopService returns false when no instance was running, so the caller can tell
            // "stopped" from "nothing to stop".
            return app.stopService(new Intent(app, ServicoDoJogo.class));

        } catch (Throwable ex) {
            Log.w(TAG, "o serviço não parou: " + ex);
            return false;
        }
    }

    /**
     * Pede a permissão de avisos (Android 13+).
     *
     * Antes do Android 13 devolve verdadeiro direto. Se a permissão já foi
     * concedida, também devolve verdadeiro; senão abre o pedido e devolve falso.
     */
    static boolean pedirNotificacoes(final FREContext contexto) {
        try {
            // The POST_NOTIFICATIONS runtime permission only exists from API 33, so older versions
            // need no request.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return true;
            }

            final Activity atividade = contexto.getActivity();
            if (atividade.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            // The request is asynchronous and its answer goes to the activity with request code
            // 7002, not back here, so the caller gets false and can call again later to see the
            // result.
            atividade.requestPermissions(
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    7002);
            return false;

        } catch (Throwable ex) {
            Log.w(TAG, "o pedido de notificações falhou: " + ex);
            return false;
        }
    }

    static String texto(FREObject[] args, int i) {
        try {
            // A null array, an index past the end or a null element all give null, e.g. one
            // argument with i = 1.
            if (args == null || args.length <= i || args[i] == null) {
                return null;
            }
            return args[i].getAsString();

        } catch (Throwable ignore) {
            return null;
        }
    }

    static FREObject booleano(boolean valor) {
        try {
            // If the conversion fails, ActionScript receives null instead of an exception.
            return FREObject.newObject(valor);

        } catch (Throwable ignore) {
            return null;
        }
    }
}
