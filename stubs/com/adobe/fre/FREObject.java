// Faz as vezes do runtime do AIR (o host da extensão), que no aparelho traz esta classe.
package com.adobe.fre;

/**
 * Um valor que passa entre o ActionScript e o Java.
 */
public class FREObject {

    private final Object valor;

    private FREObject(Object valor) {
        this.valor = valor;
    }

    public static FREObject newObject(boolean valor) {
        return new FREObject(valor);
    }

    public static FREObject newObject(String valor) {
        return new FREObject(valor);
    }

    /** Um valor de outro tipo falha, como no runtime. */
    public String getAsString() {
        if (!(valor instanceof String)) {
            // The AIR FREObject throws the checked FRETypeMismatchException for a wrong type; this
            // stub throws IllegalStateException instead.
            throw new IllegalStateException("tipo errado: não é String");
        }
        return (String) valor;
    }

    public boolean getAsBool() {
        if (!(valor instanceof Boolean)) {
            throw new IllegalStateException("tipo errado: não é Boolean");
        }
        return (Boolean) valor;
    }
}
