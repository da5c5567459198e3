/*
 * Entry point for the AIR runtime: it logs when initialized and returns a new Contexto for each
 * createContext call, ignoring extID.
 */
package br.com.almevio.servico;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Ponto de entrada da extensão.
 */
public class Extensao implements FREExtension {

    @Override
    public void initialize() {
        Log.i(Contexto.TAG, "extensão iniciada");
    }

    @Override
    public FREContext createContext(String extID) {
        Log.i(Contexto.TAG, "contexto criado");
        return new Contexto();
    }

    @Override
    public void dispose() {
    }
}
