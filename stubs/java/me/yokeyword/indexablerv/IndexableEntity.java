package me.yokeyword.indexablerv;

/**
 * Stand-in for YoKeyword's IndexableRecyclerView (me.yokeyword:indexablerecyclerview), which no registry serves:
 * the entity interface the app's beans implement, with the members they override.
 */
public interface IndexableEntity {

    /** The text the entity is indexed by. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
