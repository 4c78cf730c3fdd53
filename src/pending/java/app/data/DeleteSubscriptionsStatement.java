package app.data;

import g7.b0_2;
import g7.s_2;

public final class DeleteSubscriptionsStatement extends b0_2 {
    @Override
    public final String b() {
        return "DELETE FROM user_subscription";
    }

    public DeleteSubscriptionsStatement(s_2 database) {
        super(database);
    }
}
