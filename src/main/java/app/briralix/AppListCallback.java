/*
 * Turns the result of a Firestore call into a SuccessResult and pushes it into a coroutine
 * ProducerScope through ProducerScopes.send. The state fixed at construction picks the branch.
 * State 0 reads the argument as a QuerySnapshot and sends the list of App objects built from its
 * documents. Every other state ignores the argument and sends SuccessResult(Boolean.TRUE). invoke
 * returns Unit.INSTANCE after the send, so callers get no value back.
 */
package app.briralix;

import kotlinx.coroutines.channels.ProducerScope;

import briralix.flow.SuccessResult;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import com.obvabex.briralix.feature_app_maker.core.domain.models.App;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppListCallback implements Function1 {
    /**
     * Branch selector read on each invoke; 0 is the only value with its own behaviour, and 1 to 4
     * behave exactly like the default.
     */
    public final int state;
    public final ProducerScope producerScope;

    public AppListCallback(ProducerScope producerScope, int state) {
        this.state = state;
        this.producerScope = producerScope;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (state) {
            case 0:
                {
                    // Converts every document to an App, skipping those that yield null.
                    List documents = ((QuerySnapshot) p1).getDocuments();
                    ArrayList apps = new ArrayList<>();
                    // The size is read once; with no documents the loop is skipped and an empty
                    // list is still sent as a success.
                    int size = documents.size();
                    int i = 0;
                    while (i < size) {
                        Object document = documents.get(i);
                        i++;
                        // toObject maps the document fields onto App; for 3 documents where one
                        // maps to null, the list sent holds 2 apps.
                        App app = (App) ((DocumentSnapshot) document).toObject(App.class);
                        if (app != null) {
                            apps.add(app);
                        }
                    }
                    SuccessResult result = new SuccessResult(apps);
                    ProducerScopes.send(producerScope, result);
                    break;
                }
            case 1:
                {
                    SuccessResult result = new SuccessResult(Boolean.TRUE);
                    ProducerScopes.send(producerScope, result);
                    break;
                }
            case 2:
                {
                    SuccessResult result = new SuccessResult(Boolean.TRUE);
                    ProducerScopes.send(producerScope, result);
                    break;
                }
            case 3:
                {
                    SuccessResult result = new SuccessResult(Boolean.TRUE);
                    ProducerScopes.send(producerScope, result);
                    break;
                }
            case 4:
                {
                    SuccessResult result = new SuccessResult(Boolean.TRUE);
                    ProducerScopes.send(producerScope, result);
                    break;
                }
            default:
                {
                    SuccessResult result = new SuccessResult(Boolean.TRUE);
                    ProducerScopes.send(producerScope, result);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
