// Stand-in for MVPArms (com.jess.arms): IRepositoryManager, the data-layer manager models are built with
// (the project calls none of its methods; its requests go through RxEasyHttp).
package com.jess.arms.integration;

public interface IRepositoryManager {
}
