// Faz as vezes do runtime do AIR (o host da extensão), que no aparelho traz esta interface.
package com.adobe.fre;

/**
 * O que o runtime chama na classe de entrada da extensão.
 */
public interface FREExtension {

    void initialize();

    FREContext createContext(String extID);

    void dispose();
}
