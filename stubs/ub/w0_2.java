// Stand-in for kotlinx.coroutines' Job under its shrunk name.
package ub;

public interface w0_2 {
}
