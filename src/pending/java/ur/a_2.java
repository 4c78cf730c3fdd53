/*
 * Factory for converters that share one gson instance: a builds a b_2 that yields b0_2, and b
 * builds a c_2 that consumes e0_2. Each call wraps the requested Type in oe.a_2 and asks gson for
 * a matching adapter. Annotations and the retrofit argument are never read.
 */
package ur;

import dr.b0_2;
import dr.e0_2;

import he.i_2;
import he.w_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import tr.a0_2;
import tr.f_2;

public final class a_2 extends f_2.a_2 {
    public final i_2 a;

    public a_2(i_2 gson) {
        this.a = gson;
    }

    @Override
    public final f_2<?, b0_2> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, a0_2 retrofit) {
        oe.a_2 typeToken = new oe.a_2<>(type);
        i_2 gson = this.a;
        w_2 adapter = gson.c(typeToken);
        return new b_2<>(gson, adapter);
    }

    @Override
    public final f_2<e0_2, ?> b(Type type, Annotation[] annotations, a0_2 retrofit) {
        oe.a_2 typeToken = new oe.a_2<>(type);
        i_2 gson = this.a;
        w_2 adapter = gson.c(typeToken);
        return new c_2<>(gson, adapter);
    }
}
