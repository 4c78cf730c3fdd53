package app.data;

public final class CompletedLevelDeleteAllAdapter extends g7.b0_2 {

  @Override
  public String b() {
    return "DELETE FROM completed_level";
  }

  public CompletedLevelDeleteAllAdapter(g7.s_2 database) {
    super(database);
  }
}
