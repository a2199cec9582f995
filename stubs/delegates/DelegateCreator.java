/*
 * Stand-in (ML Kit is not served): ML Kit language identification's delegate creator, registered as a
 * component; its priority orders the creators (delegation.CreatorOrder).
 */
package delegates;

public interface DelegateCreator {
    int getPriority();
}
