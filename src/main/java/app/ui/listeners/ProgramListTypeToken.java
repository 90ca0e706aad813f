/*
 * Supplies Gson with the generic type List of Program for parsing; the activity argument is not
 * used.
 */
package app.ui.listeners;

import com.google.gson.reflect.TypeToken;
import com.evvedor.standuppls.view.ProgramActivity;

import app.launch.record.Program;

import java.util.List;

public class ProgramListTypeToken extends TypeToken<List<Program>> {
    public ProgramListTypeToken(ProgramActivity activity) {
    }
}
