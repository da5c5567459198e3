// Faz as vezes do runtime do AIR (o host da extensão), que no aparelho traz esta interface.
package com.adobe.fre;

/**
 * Uma função que o ActionScript chama pelo nome.
 */
public interface FREFunction {

    FREObject call(FREContext contexto, FREObject[] args);
}
