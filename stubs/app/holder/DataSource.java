// Stand-in for the library source type DataHolder keeps (origin unknown; nothing reads it).
package app.holder;

public interface DataSource {
}
