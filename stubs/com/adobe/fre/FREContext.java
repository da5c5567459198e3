// Faz as vezes do runtime do AIR (o host da extensão), que no aparelho traz esta classe.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/**
 * Um contexto da extensão: as funções que o ActionScript chama pelo nome.
 */
public abstract class FREContext {

    private Activity atividade;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /** A atividade que o runtime entregou ao contexto; null até entregar. */
    public Activity getActivity() {
        return atividade;
    }

    /** O runtime entrega a atividade do jogo. */
    public void setActivity(Activity atividade) {
        // The AIR FREContext has no such setter, because the runtime itself supplies the activity
        // returned by getActivity.
        this.atividade = atividade;
    }
}
