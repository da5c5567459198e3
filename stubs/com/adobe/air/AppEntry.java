// Faz as vezes da atividade do jogo que o runtime do AIR traz; aqui é só uma Activity.
package com.adobe.air;

import android.app.Activity;

public class AppEntry extends Activity {
}
