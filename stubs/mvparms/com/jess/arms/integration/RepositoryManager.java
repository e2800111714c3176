// Stand-in for MVPArms (com.jess.arms): RepositoryManager, the IRepositoryManager the AppComponent provides.
package com.jess.arms.integration;

public final class RepositoryManager implements IRepositoryManager {
}
