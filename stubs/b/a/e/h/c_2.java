// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (a
// final class) under its obfuscated name b.a.e.h.c_2, handing on to the real contract; its result
// is the b.a.e.a_2 the callbacks read.
package b.a.e.h;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import b.a.e.a_2;

public class c_2 extends ActivityResultContract<Intent, a_2> {
    public final ActivityResultContracts.StartActivityForResult contract =
            new ActivityResultContracts.StartActivityForResult();

    @Override
    public Intent createIntent(Context context, Intent input) {
        return contract.createIntent(context, input);
    }

    @Override
    public a_2 parseResult(int resultCode, Intent intent) {
        return new a_2(contract.parseResult(resultCode, intent));
    }
}
